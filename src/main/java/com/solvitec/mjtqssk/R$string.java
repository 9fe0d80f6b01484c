package com.solvitec.mjtqssk;

/**
 * Holds no string resource ids; the class is empty.
 */
public final class R$string {
}
