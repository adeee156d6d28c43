package com.demo.sdk6x.v3;

public final class R {
    private R() {}
}
