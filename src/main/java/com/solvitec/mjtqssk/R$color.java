package com.solvitec.mjtqssk;

/**
 * Holds no color resource ids; the class is empty.
 */
public final class R$color {
}
