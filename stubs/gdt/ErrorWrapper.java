// Stand-in for the GDT custom adapter's error value (GroMore GDT adapter, not served): the GDT
// error handed to the mediation layer under key 50006.
package gdt;

import com.qq.e.comm.util.AdError;

public class ErrorWrapper {
    public final AdError error;

    public ErrorWrapper(AdError error) {
        this.error = error;
    }
}
