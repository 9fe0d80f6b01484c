package com.solvitec.mjtqssk;

/**
 * Holds no style resource ids; the class is empty.
 */
public final class R$style {
}
