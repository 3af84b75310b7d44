/*
 * Evaluates the conditional branch opcodes: the two-register comparisons such as if-eq and if-lt,
 * and the compare-with-zero forms such as if-eqz. execute resolves the registers and turns each
 * operand into an int through resolveOperand. It then applies the comparison named by name and
 * returns getJumpIndex when it holds, otherwise nextIndex. For if-eqz and if-nez, the register's
 * recorded type in paramTypeMap decides whether the value is read numerically or tested only as
 * null versus non-null; every other opcode uses the type-blind toInt.
 */
package com.bytedance.moss.interpreter.instructions;

import android.support.annotation.NonNull;

import com.bytedance.moss.interpreter.utils.ConvertUtils;

import java.util.Map;

public class CommonIf extends BaseBranchInstruction {

    public CommonIf(String name) {
        super(name);
    }

    @Override
    public int execute(@NonNull Object[] inRegisters, @NonNull Object[] localRegisters, @NonNull Map<String, String> paramTypeMap) {
        Object[] params = resolveParams(inRegisters, localRegisters);
        int left = resolveOperand(name, params[0], parameters.get(0), paramTypeMap);
        // This is only a placeholder; the z forms have a single operand and never read right, the
        // second operand.
        int right = -1;
        // Only a two-value params array gets a second operand resolved; a one-value array keeps
        // the placeholder.
        if (params.length == 2) {
            right = resolveOperand(name, params[1], parameters.get(1), paramTypeMap);
        }

        // An opcode not matched below leaves execute false, so control falls through to nextIndex.
        boolean execute = false;
        switch (name) {
            case "if-eq":
                execute = left == right;
                break;
            case "if-ne":
                execute = left != right;
                break;
            case "if-lt":
                execute = left < right;
                break;
            case "if-ge":
                execute = left >= right;
                break;
            case "if-gt":
                execute = left > right;
                break;
            case "if-le":
                execute = left <= right;
                break;

            case "if-eqz":
                execute = left == 0;
                break;
            case "if-nez":
                execute = left != 0;
                break;
            case "if-ltz":
                execute = left < 0;
                break;
            case "if-gez":
                execute = left >= 0;
                break;
            case "if-gtz":
                execute = left > 0;
                break;
            case "if-lez":
                execute = left <= 0;
                break;
        }

        if (execute) {
            return getJumpIndex();
        }

        return nextIndex();
    }


    /**
     * Only if-eqz and if-nez consult the register's recorded type; all other opcodes, including
     * if-ltz and the two-register forms, go through toInt.
     */
    private int resolveOperand(String name, Object operand, String register, Map<String, String> paramTypeMap) {
        int resolved = 0;
        if ("if-eqz".equals(name) || "if-nez".equals(name)) {
            resolved = toIntWithType(operand, register, paramTypeMap);
        } else {
            resolved = toInt(operand);
        }
        return resolved;
    }

    /**
     * Turns a boxed primitive into its numeric value unless the register is recorded as
     * java.lang.Object or as that primitive's own wrapper class, in which case it yields 1 for the
     * non-null reference. A missing type entry (null) fails both equality checks, so the value is
     * read numerically. Example: Integer 0 in a register typed int gives 0 and if-eqz branches,
     * while the same Integer 0 typed java.lang.Integer gives 1 and if-eqz falls through. Any
     * non-primitive operand, such as a String, gives 1, and null gives 0.
     */
    private int toIntWithType(Object operand, String register, Map<String, String> paramTypeMap) {
        int result = 0;
        String type = paramTypeMap.get(register);
        if (operand instanceof Integer) {
            if (!"java.lang.Object".equals(type) && !"java.lang.Integer".equals(type)) {
                if (operand instanceof Float) {
                    result = ConvertUtils.fixIntFromFloat(((Float) operand).floatValue(), "CommonIf:convertNeedRecognizeNull");
                } else {
                    result = ((Integer) operand).intValue();
                }
            } else {
                if (operand == null) {
                    result = 0;
                } else {
                    result = 1;
                }
            }
        } else if (operand instanceof Byte) {
            if (!"java.lang.Object".equals(type) && !"java.lang.Byte".equals(type)) {
                result = (int) ((Byte) operand).byteValue();
            } else {
                if (operand == null) {
                    result = 0;
                } else {
                    result = 1;
                }
            }
        } else if (operand instanceof Short) {
            if (!"java.lang.Object".equals(type) && !"java.lang.Short".equals(type)) {
                result = (int) ((Short) operand).shortValue();
            } else {
                if (operand == null) {
                    result = 0;
                } else {
                    result = 1;
                }
            }
        } else if (operand instanceof Character) {
            if (!"java.lang.Object".equals(type) && !"java.lang.Character".equals(type)) {
                result = (int) ((Character) operand).charValue();
            } else {
                if (operand == null) {
                    result = 0;
                } else {
                    result = 1;
                }
            }
        } else if (operand instanceof Boolean) {
            if (!"java.lang.Object".equals(type) && !"java.lang.Boolean".equals(type)) {
                result = ((Boolean) operand).booleanValue() ? 1 : 0;
            } else {
                if (operand == null) {
                    result = 0;
                } else {
                    result = 1;
                }
            }
        } else {
            if (operand == null) {
                result = 0;
            } else {
                result = 1;
            }
        }
        return result;
    }

    /**
     * Reads the numeric value of the boxed int-sized primitives: Byte, Short and Character widen,
     * Boolean maps to 1 or 0, and Float is handed to ConvertUtils.fixIntFromFloat with a tag
     * string. Anything else, including Long and Double, counts as 1 when non-null and 0 when null.
     */
    private int toInt(Object operand) {
        int result = 0;
        if (operand instanceof Integer) {
            result = ((Integer) operand).intValue();
        } else if (operand instanceof Float) {
            float floatOperand = ((Float) operand).floatValue();
            result = ConvertUtils.fixIntFromFloat(floatOperand, "CommonIf:convertNoNeedRecognizeNull");
        } else if (operand instanceof Byte) {
            result = (int) ((Byte) operand).byteValue();
        } else if (operand instanceof Short) {
            result = (int) ((Short) operand).shortValue();
        } else if (operand instanceof Character) {
            result = (int) ((Character) operand).charValue();
        } else if (operand instanceof Boolean) {
            result = ((Boolean) operand).booleanValue() ? 1 : 0;
        } else {
            if (operand == null) {
                result = 0;
            } else {
                result = 1;
            }
        }
        return result;
    }

}
