package com.f.b.b.f;

/**
 * Stand-in for the WeChat OpenSDK's web-page share object (WXWebpageObject), which the SDK calls under this
 * obfuscated name. No registry serves the WeChat SDK of that era, nor anything under com.f.b.b. Field a: the
 * page URL.
 */
public class r {
    public String a;
}
