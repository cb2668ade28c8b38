package com.f.b.b.f;

/**
 * Stand-in for the WeChat OpenSDK's media message (WXMediaMessage), called under this obfuscated name (not
 * served by any registry). Fields: b title, c description, d thumbnail bytes; the shared page is kept as given.
 */
public class n {
    public final r mediaObject;
    public String b;
    public String c;
    public byte[] d;

    public n(r mediaObject) {
        this.mediaObject = mediaObject;
    }
}
