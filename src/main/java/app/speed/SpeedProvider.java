/*
 * Speed source: a setter for an integer factor, and getters for the speed and its minimum and
 * maximum.
 */
package app.speed;

public interface SpeedProvider {

    void setSpeedFactor(int speedFactor);

    float getMinSpeed();

    float getSpeed();

    float getMaxSpeed();
}
