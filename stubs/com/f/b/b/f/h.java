package com.f.b.b.f;

/**
 * Stand-in for the WeChat OpenSDK's send-message request (SendMessageToWX.Req), called under this obfuscated
 * name (not served by any registry). Fields: a transaction, c the message, d the scene (0 chat, 1 timeline).
 */
public class h {
    public String a;
    public n c;
    public int d;
}
