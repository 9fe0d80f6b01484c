package com.solvitec.mjtqssk;

/**
 * Holds no mipmap resource ids; the class is empty.
 */
public final class R$mipmap {
}
