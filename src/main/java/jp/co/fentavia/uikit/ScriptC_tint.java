/*
 * Wraps a compiled RenderScript kernel named "tint" for use from Java. The constructor loads its
 * 32- and 64-bit bitcode. Four int globals (r, g, b, a) can each be set, read back and referenced
 * by field id. Each setter pushes the value into the script with setVar before caching it here, so
 * a getter returns the last value set from Java rather than reading the script. forEach_tint
 * checks that the input and output allocations both hold U8_4 elements and have the same
 * dimensions, then launches the kernel over them. A kernel id is also offered for use in script
 * groups.
 */
package jp.co.fentavia.uikit;

import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.FieldPacker;
import android.renderscript.RSRuntimeException;
import android.renderscript.RenderScript;
import android.renderscript.Script;
import android.renderscript.ScriptC;
import android.renderscript.Type;

public class ScriptC_tint extends ScriptC {
    private static final String __rs_resource_name = "tint";
    // Constructor
    public  ScriptC_tint(RenderScript rs) {
        super(rs,
              __rs_resource_name,
              tintBitCode.getBitCode32(),
              tintBitCode.getBitCode64());
        __I32 = Element.I32(rs);
        mExportVar_tint_g = 0;
        mExportVar_tint_b = 0;
        mExportVar_tint_a = 0;
        // The element kept here is what forEach_tint later compares both allocations against.
        __U8_4 = Element.U8_4(rs);
    }

    private Element __I32;
    private Element __U8_4;
    private FieldPacker __rs_fp_I32;
    private final static int mExportVarIdx_tint_r = 0;
    private int mExportVar_tint_r = 0;
    /**
     * synchronized keeps the script-side write and the cached copy in step when several threads
     * set the same value.
     */
    public synchronized void set_tint_r(int v) {
        setVar(mExportVarIdx_tint_r, v);
        mExportVar_tint_r = v;
    }

    public int get_tint_r() {
        return mExportVar_tint_r;
    }

    public FieldID getFieldID_tint_r() {
        return createFieldID(mExportVarIdx_tint_r, null);
    }

    private final static int mExportVarIdx_tint_g = 1;
    private int mExportVar_tint_g;
    public synchronized void set_tint_g(int v) {
        setVar(mExportVarIdx_tint_g, v);
        mExportVar_tint_g = v;
    }

    public int get_tint_g() {
        return mExportVar_tint_g;
    }

    public FieldID getFieldID_tint_g() {
        return createFieldID(mExportVarIdx_tint_g, null);
    }

    private final static int mExportVarIdx_tint_b = 2;
    private int mExportVar_tint_b;
    public synchronized void set_tint_b(int v) {
        setVar(mExportVarIdx_tint_b, v);
        mExportVar_tint_b = v;
    }

    public int get_tint_b() {
        return mExportVar_tint_b;
    }

    public FieldID getFieldID_tint_b() {
        return createFieldID(mExportVarIdx_tint_b, null);
    }

    private final static int mExportVarIdx_tint_a = 3;
    private int mExportVar_tint_a;
    public synchronized void set_tint_a(int v) {
        setVar(mExportVarIdx_tint_a, v);
        mExportVar_tint_a = v;
    }

    public int get_tint_a() {
        return mExportVar_tint_a;
    }

    public FieldID getFieldID_tint_a() {
        return createFieldID(mExportVarIdx_tint_a, null);
    }

    private final static int mExportForEachIdx_tint = 1;
    public Script.KernelID getKernelID_tint() {
        return createKernelID(mExportForEachIdx_tint, 59, null, null);
    }

    /**
     * Null launch options run the kernel over the whole allocation with no range limit.
     */
    public void forEach_tint(Allocation ain, Allocation aout) {
        forEach_tint(ain, aout, null);
    }

    public void forEach_tint(Allocation ain, Allocation aout, Script.LaunchOptions sc) {
        // check ain
        if (!ain.getType().getElement().isCompatible(__U8_4)) {
            throw new RSRuntimeException("Type mismatch with U8_4!");
        }
        // check aout
        if (!aout.getType().getElement().isCompatible(__U8_4)) {
            throw new RSRuntimeException("Type mismatch with U8_4!");
        }
        Type tin = ain.getType();
        Type tout = aout.getType();
        // The count and each of X, Y, Z, faces and mipmaps must match exactly. For example, a
        // 640x480 input with a 640x240 output throws here before any work is launched.
        if ((tin.getCount() != tout.getCount()) ||
            (tin.getX() != tout.getX()) ||
            (tin.getY() != tout.getY()) ||
            (tin.getZ() != tout.getZ()) ||
            (tin.hasFaces()   != tout.hasFaces()) ||
            (tin.hasMipmaps() != tout.hasMipmaps())) {
            throw new RSRuntimeException("Dimension mismatch between parameters ain and aout!");
        }

        forEach(mExportForEachIdx_tint, ain, aout, null, sc);
    }

}
