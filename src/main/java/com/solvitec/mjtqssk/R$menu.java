package com.solvitec.mjtqssk;

/**
 * Holds no menu resource ids; the class is empty.
 */
public final class R$menu {
}
