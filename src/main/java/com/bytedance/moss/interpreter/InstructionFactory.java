/*
 * Maps instruction names to instruction objects through a fixed sequence of tests on the name, and
 * the first test that matches decides. A name is first sorted as a label (leading ':'), a
 * directive (leading '.') or an opcode. An opcode is split at its first '/' into a base op and a
 * form suffix, and the tests run over those two parts. The order of the tests matters because
 * several prefixes overlap. An unknown directive or instruction throws IllegalArgumentException
 * instead of returning null.
 */
package com.bytedance.moss.interpreter;

import com.bytedance.moss.interpreter.instructions.ArrayLength;
import com.bytedance.moss.interpreter.instructions.CatchInstruction;
import com.bytedance.moss.interpreter.instructions.CheckCastInstruction;
import com.bytedance.moss.interpreter.instructions.Common2Addr;
import com.bytedance.moss.interpreter.instructions.CommonAddInt;
import com.bytedance.moss.interpreter.instructions.CommonAget;
import com.bytedance.moss.interpreter.instructions.CommonAput;
import com.bytedance.moss.interpreter.instructions.CommonArrayData;
import com.bytedance.moss.interpreter.instructions.CommonCmp;
import com.bytedance.moss.interpreter.instructions.CommonConvert;
import com.bytedance.moss.interpreter.instructions.CommonIf;
import com.bytedance.moss.interpreter.instructions.CommonIntLit;
import com.bytedance.moss.interpreter.instructions.CommonMove;
import com.bytedance.moss.interpreter.instructions.CommonReturn;
import com.bytedance.moss.interpreter.instructions.ConstBelow32;
import com.bytedance.moss.interpreter.instructions.ConstClass;
import com.bytedance.moss.interpreter.instructions.ConstString;
import com.bytedance.moss.interpreter.instructions.ConstWide;
import com.bytedance.moss.interpreter.instructions.FillArrayData;
import com.bytedance.moss.interpreter.instructions.FinallyInstruction;
import com.bytedance.moss.interpreter.instructions.GetField;
import com.bytedance.moss.interpreter.instructions.GetStaticField;
import com.bytedance.moss.interpreter.instructions.GoToInstruction;
import com.bytedance.moss.interpreter.instructions.InstanceOf;
import com.bytedance.moss.interpreter.instructions.Instruction;
import com.bytedance.moss.interpreter.instructions.InvokeDirect;
import com.bytedance.moss.interpreter.instructions.InvokeStatic;
import com.bytedance.moss.interpreter.instructions.InvokeVirtual;
import com.bytedance.moss.interpreter.instructions.JumpInstruction;
import com.bytedance.moss.interpreter.instructions.MonitorEnter;
import com.bytedance.moss.interpreter.instructions.MonitorExit;
import com.bytedance.moss.interpreter.instructions.MoveException;
import com.bytedance.moss.interpreter.instructions.NewArrayInstruction;
import com.bytedance.moss.interpreter.instructions.NewInstance;
import com.bytedance.moss.interpreter.instructions.PointEndLocalInstruction;
import com.bytedance.moss.interpreter.instructions.PointLocalInstruction;
import com.bytedance.moss.interpreter.instructions.PointParamInstruction;
import com.bytedance.moss.interpreter.instructions.SetField;
import com.bytedance.moss.interpreter.instructions.SetStaticField;

/**
 * Makes the instruction object for one entry of a patch method's "ins" list, by its name: a Dalvik
 * opcode (such as "const/4", "invoke-virtual/range", "add-int/2addr"), a directive (".catch",
 * ".catchall", ".local", ".restart local", ".end local", ".param") or a label (":cond_0"; labels
 * of array data are ":array_").
 */
public class InstructionFactory {

    /**
     * Each call returns a new object that keeps the whole name, suffix included. The name must not
     * be null.
     */
    public static Instruction create(String name) {
        if (name.startsWith(":")) {
            // Only the ":array_" prefix selects the array-data label. Any other label, such as
            // ":cond_0", becomes a jump target.
            return name.startsWith(":array_") ? new CommonArrayData(name) : new JumpInstruction(name);
        }
        if (name.startsWith(".")) {
            // Directives must match exactly, including the single space in ".restart local".
            // ".local" and ".restart local" share one class.
            switch (name) {
                case ".catch":
                    return new CatchInstruction(name);
                case ".catchall":
                    return new FinallyInstruction(name);
                case ".local":
                case ".restart local":
                    return new PointLocalInstruction(name);
                case ".end local":
                    return new PointEndLocalInstruction(name);
                case ".param":
                    return new PointParamInstruction(name);
                default:
                    throw new IllegalArgumentException("unknown directive: " + name);
            }
        }
        String op = name;
        // For "invoke-virtual/range", op is "invoke-virtual" and form is "range". For "nop" there
        // is no slash, so op is the whole name and form is empty.
        int slash = name.indexOf('/');
        String form = slash < 0 ? "" : name.substring(slash + 1);
        if (slash >= 0) {
            op = name.substring(0, slash);
        }
        // Tested before the arithmetic fallback at the end, which would otherwise take
        // "add-int/2addr", since its op "add-int" ends in a primitive type.
        if (form.equals("2addr")) {
            return new Common2Addr(name);
        }
        // "add-int/lit8" has form "lit8" and lands here. "rsub-int" without a slash has no lit
        // form, so it needs the op test.
        if (form.startsWith("lit") || op.equals("rsub-int")) {
            return new CommonIntLit(name);
        }
        // Comes before the plain "const" test. "const-string/jumbo" has op "const-string" and
        // matches this prefix.
        if (op.startsWith("const-string")) {
            return new ConstString(name);
        }
        if (op.equals("const-class")) {
            return new ConstClass(name);
        }
        if (op.startsWith("const-wide")) {
            return new ConstWide(name);
        }
        // An exact match on the base op, so "const/4", "const/16", "const/high16" and bare "const"
        // all land here, while "const-wide/16" was already taken above.
        if (op.equals("const")) {
            return new ConstBelow32(name);
        }
        // Must come before the "move" prefix test, which "move-exception" would also match.
        // "move-result-object" and "move/from16" go to CommonMove.
        if (op.equals("move-exception")) {
            return new MoveException(name);
        }
        if (op.startsWith("move")) {
            return new CommonMove(name);
        }
        if (op.startsWith("return")) {
            return new CommonReturn(name);
        }
        if (op.equals("goto")) {
            return new GoToInstruction(name);
        }
        // Covers both register-pair tests such as "if-eq" and zero tests such as "if-eqz".
        if (op.startsWith("if-")) {
            return new CommonIf(name);
        }
        if (op.startsWith("cmp")) {
            return new CommonCmp(name);
        }
        // "neg-int" and "int-to-long" land here. "not-int" matches neither test and falls through
        // to the arithmetic fallback below.
        if (op.startsWith("neg-") || op.contains("-to-")) {
            return new CommonConvert(name);
        }
        if (op.startsWith("aget")) {
            return new CommonAget(name);
        }
        if (op.startsWith("aput")) {
            return new CommonAput(name);
        }
        if (op.startsWith("iget")) {
            return new GetField(name);
        }
        if (op.startsWith("iput")) {
            return new SetField(name);
        }
        if (op.startsWith("sget")) {
            return new GetStaticField(name);
        }
        if (op.startsWith("sput")) {
            return new SetStaticField(name);
        }
        // Matching on op makes the "/range" variants share the class of their plain form.
        // "invoke-super" and "invoke-interface" go to the same class as "invoke-virtual".
        switch (op) {
            case "invoke-static":
                return new InvokeStatic(name);
            case "invoke-direct":
                return new InvokeDirect(name);
            case "invoke-virtual":
            case "invoke-super":
            case "invoke-interface":
                return new InvokeVirtual(name);
            case "new-instance":
                return new NewInstance(name);
            case "new-array":
                return new NewArrayInstruction(name);
            case "fill-array-data":
                return new FillArrayData(name);
            case "array-length":
                return new ArrayLength(name);
            case "check-cast":
                return new CheckCastInstruction(name);
            case "instance-of":
                return new InstanceOf(name);
            case "monitor-enter":
                return new MonitorEnter(name);
            case "monitor-exit":
                return new MonitorExit(name);
            default:
                break;
        }
        // The part of the op after its first dash must be exactly a primitive type name.
        // "sub-long", "mul-float" and "xor-int" qualify, while "packed-switch" gives "switch" and
        // falls through.
        int dash = op.indexOf('-');
        if (dash > 0) {
            String type = op.substring(dash + 1);
            if (type.equals("int") || type.equals("long") || type.equals("float") || type.equals("double")) {
                return new CommonAddInt(name);
            }
        }
        // Reached by any opcode that no test above accepted.
        throw new IllegalArgumentException("unknown instruction: " + name);
    }
}
