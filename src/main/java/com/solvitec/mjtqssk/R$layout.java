package com.solvitec.mjtqssk;

/**
 * Holds no layout resource ids; the class is empty.
 */
public final class R$layout {
}
