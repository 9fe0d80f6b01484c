package com.solvitec.mjtqssk;

/**
 * Holds no view id constants; the class is empty.
 */
public final class R$id {
}
