// Stand-in for the GDT custom adapter's native item listener (GroMore GDT adapter, not served),
// bound to one item.
package gdt;

public class NativeItemAction {
    public final Object item;
    public final int kind;

    public NativeItemAction(Object item, int kind) {
        this.item = item;
        this.kind = kind;
    }
}
