/*
 * Gives every test class one game server for its whole run: startServer launches it and points
 * EventTracker at its base URL before any test, and stopServer shuts it down after the last one.
 */
package com.chicken.egggift;

import org.junit.AfterClass;
import org.junit.BeforeClass;

import app.user.EventTracker;
import gameserver.GameServer;

/**
 * A test class that talks to the game's server stand-in: the server starts before its tests, with the
 * app's base URLs pointed at it, and stops after them. A class that sets the server up further does it
 * in a @BeforeClass of its own, which runs after this one.
 */
public abstract class WithGameServer {

    protected static GameServer server;

    @BeforeClass
    public static void startServer() {
        server = GameServer.start();
        EventTracker.setServerUrl(server.getBaseUrl());
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }
}
