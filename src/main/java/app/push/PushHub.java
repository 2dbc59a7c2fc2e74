/*
 * Exposes a single shared PushRunner through a static field.
 */
package app.push;

public abstract class PushHub {
   public static final PushRunner instance = new PushRunner();
}
