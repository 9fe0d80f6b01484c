package com.solvitec.mjtqssk;

/**
 * Holds no xml resource ids; the class is empty.
 */
public final class R$xml {
}
