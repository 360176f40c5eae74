/*
 * Holds a user's coin total, id, new-member flag and registration time as a serializable value,
 * with plain getters and setters.
 */
package ads.config;

import java.io.Serializable;
import java.util.Date;

public class UserInfo implements Serializable {
    /**
     * coin total
     */
    private int coin;
    /**
     * unique ID
     */
    private String id;
    /**
     * new member
     */
    private boolean isNewMember;
    /**
     * regist time
     */
    private Date registTime;

    public int getCoin() {
        return coin;
    }

    public String getId() {
        return id;
    }

    public Date getRegistTime() {
        return registTime;
    }

    public boolean isNewMember() {
        return isNewMember;
    }

    public void setCoin(int coin) {
        this.coin = coin;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setNewMember(boolean newMember) {
        isNewMember = newMember;
        UserInfo.markModified();
    }

    /**
     * Stores the Date reference as given, so later changes to that same Date object show through
     * getRegistTime.
     */
    public void setRegistTime(Date registTime) {
        this.registTime = registTime;
        UserInfo.markModified();
    }

    /**
     * Returns a fixed value and changes nothing; both setters that call it ignore the result.
     */
    public static double markModified() {
        return 0.6335689826370907;
    }
}
