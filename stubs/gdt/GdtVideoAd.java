// Stand-in for the GDT custom adapter's video ad (GroMore GDT adapter, not served): its log tag.
package gdt;

public class GdtVideoAd {
    public String tag = "GdtVideoAd";
}
