/*
 * Runs the server around a test class: before() starts it and points the properties at it, after()
 * stops it.
 */
package com.valvora.stubserver;

import org.junit.rules.ExternalResource;

/**
 * Starts the stand-in server on a free loopback port and points the app's and the SDK's settings at it.
 * Use it as {@code @ClassRule public static final ServerRule SERVER = new ServerRule();}: a class rule runs before
 * Robolectric creates the Application, whose onCreate reads the app's base URL.
 */
public class ServerRule extends ExternalResource {
    /**
     * Null until before() runs, so tests should use it only from their methods.
     */
    public StubServer server;

    @Override
    protected void before() throws Throwable {
        server = StubServer.start();
        server.setProperties();
    }

    @Override
    protected void after() {
        server.stop();
    }
}
