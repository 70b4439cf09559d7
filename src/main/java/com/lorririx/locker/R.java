package com.lorririx.locker;

public final class R {
}
