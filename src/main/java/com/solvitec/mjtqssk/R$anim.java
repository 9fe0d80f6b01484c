package com.solvitec.mjtqssk;

/**
 * Holds no animation resource ids; the class is empty.
 */
public final class R$anim {
}
