/*
 * Wraps a JUnit Statement, or a Throwable, and picks the behavior of evaluate by mode. Mode 0 runs
 * the target. Mode 1 runs it and then clears the thread's interrupt status. Any other mode throws
 * the target. Every failure is rethrown unchanged through an unchecked generic cast.
 */
package runner;

import java.util.Iterator;
import java.util.List;

import org.junit.runners.model.Statement;

public final class ForwardingStatement extends Statement {

  public final int mode;
  public final Object target;

  /**
   * Builds a mode 0 wrapper. A non-empty rules list stops construction with an exception.
   */
  public ForwardingStatement(final Statement target, List rules) {
    this.mode = 0;
    Iterator iterator = rules.iterator();
    if (iterator.hasNext()) {
      // No rule type survives here, so any element fails the cast.
      iterator.next().getClass();
      throw new ClassCastException();
    }
    this.target = target;
  }

  public ForwardingStatement(Object target, int mode) {
    this.mode = mode;
    this.target = target;
  }

  @Override
  public final void evaluate() {
    try {
      switch (mode) {
        case 0: {
          ((Statement) target).evaluate();
          return;
        }
        case 1:
          try {
            ((Statement) target).evaluate();
          } finally {
            // Clears the interrupt flag even when evaluate throws.
            Thread.interrupted();
          }
          return;
        default:
          // Modes other than 0 and 1 require target to be a Throwable.
          throw ((Throwable) target);
      }
    } catch (Throwable t) {
      throw rethrow(t);
    }
  }

  // Rethrows any throwable without declaring it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
