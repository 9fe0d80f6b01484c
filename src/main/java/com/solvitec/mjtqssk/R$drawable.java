package com.solvitec.mjtqssk;

/**
 * Holds no drawable resource ids; the class is empty.
 */
public final class R$drawable {
}
