package com.lenovo.search.next;

public final class R {
}
