/*
 * Base for method-call instructions. parse loads the operand registers ("ps") and declared
 * parameter types ("pts"), then drops the extra register each long or double argument takes, so
 * operands and types line up one to one. resolveParams reads each operand and converts it to its
 * declared type. getRealParamTypes turns the type names into Class objects, falling back for array
 * types to the argument's own class or to the class of a newly built empty array. Failures in
 * parse and getRealParamTypes are logged and reported to the runtime monitor rather than thrown.
 */
package com.bytedance.moss.interpreter.instructions;

import android.support.annotation.NonNull;
import android.util.Log;

import com.bytedance.moss.MossLog;
import com.bytedance.moss.RunTimeMonitor;
import com.bytedance.moss.interpreter.tracer.ITracer;
import com.bytedance.moss.interpreter.tracer.MossTracer;
import com.bytedance.moss.interpreter.utils.ConvertUtils;
import com.bytedance.moss.interpreter.utils.InstructionUtils;

import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public abstract class BaseInvokeInstruction extends BaseInstruction {
    protected String returnType;
    protected List<String> paramTypes = new ArrayList<>();
    protected String returnValue;
    protected ITracer tracer = new MossTracer();

    public BaseInvokeInstruction(String name) {
        super(name);
    }

    @Override
    protected Object[] resolveParams(Object[] params, Object[] returnedObj) {
        Object[] result = new Object[parameters.size()];
        for (int i = 0; i < parameters.size(); i++) {
            result[i] = InstructionUtils.getOperandValue(parameters.get(i), params, returnedObj);
            // Uses the type at the same position, so this relies on parse having left exactly one
            // operand per type.
            result[i] = ConvertUtils.convertToType(result[i], paramTypes.get(i));
        }
        return result;
    }

    protected Class[] getRealParamTypes(Object[] realParams) {
        Class[] result = new Class[paramTypes.size()];
        for (int i = 0; i < paramTypes.size(); i++) {
            // A class that classForName resolves is used directly; a null result moves on to the
            // fallbacks below.
            Class type = InstructionUtils.classForName(paramTypes.get(i).trim());

            if (type != null) {
                result[i] = type;
                continue;
            }

            if (paramTypes.get(i).contains("[]")) {

                // For a non-null argument, the array class is taken from the value itself, so a
                // String[] argument gives String[].class.
                if (realParams[i] != null) {
                    Class valueClass = realParams[i].getClass();
                    if (valueClass != null) {
                        String canonicalName = valueClass.getCanonicalName();
                        if (canonicalName != null && canonicalName.contains("[]")) {
                            result[i] = valueClass;
                            continue;
                        }
                    }
                } else {
                    String paramType = paramTypes.get(i);
                    // The element name is everything before the first '[', and each '[' adds
                    // one dimension, so "java.lang.String[][]" yields the String[][] class.
                    String paramStr = paramType.substring(0, paramType.indexOf('['));
                    Class cls = null;
                    try {
                        cls = Class.forName(paramStr);
                    } catch (ClassNotFoundException e) {
                        MossLog.log("MossLog", "can't load class when paramType is array and param is null: %s", Log.getStackTraceString(e));
                        String desc = "instructionInfo:" + toString();
                        RunTimeMonitor.getInstance().report("location-> className:BaseInvokeInstruction;MethodName:getRealParamTypes;lineNo:74", desc, e);
                        // The slot stays null and the next type is processed.
                        continue;
                    }
                    // The dimension count is the number of '[' characters. "java.lang.String[][]"
                    // is 20 characters long and 18 without '[', so a String[0][0] is built just to
                    // obtain its class.
                    Object array = Array.newInstance(cls, new int[paramType.length() - paramType.replace("[", "").length()]);
                    result[i] = array.getClass();
                    continue;
                }
            }

            // Handles names classForName did not resolve when no array fallback applied. A failure
            // here leaves the slot null after logging and reporting.
            try {
                Class erasureType = Class.forName(paramTypes.get(i).trim());
                result[i] = erasureType;
            } catch (ClassNotFoundException e) {
                MossLog.log("MossLog", "getParamType Failed\uff01\uff01 :%s", Log.getStackTraceString(e));
                String desc = "instructionInfo:" + toString();
                RunTimeMonitor.getInstance().report("location-> className:BaseInvokeInstruction;MethodName:getRealParamTypes;LineNo:100", desc, e);
            }

        }
        return result;
    }

    @Override
    public void parse(@NonNull JSONObject instruction) throws JSONException {
        JSONArray parameters = instruction.getJSONArray("ps");
        for (int i = 0; i < parameters.length(); i++) {
            this.parameters.add(parameters.getString(i).trim());
        }
        JSONArray paramTypes = instruction.getJSONArray("pts");
        for (int i = 0; i < paramTypes.length(); i++) {
            this.paramTypes.add(paramTypes.getString(i).trim());
        }

        // Each long or double argument fills two registers but has only one type, so any surplus
        // of operands must equal the count of those types.
        int diffLenth = this.parameters.size() - this.paramTypes.size();
        if (diffLenth <= 0) {
            if (diffLenth < 0) {
                // log error;
                MossLog.log("MossLog", "error\uff0cfilterDoubleAndLong->diffLenth:%d,error:%s", diffLenth);
                String desc = "instruction:" + toString() + " desc:filterDoubleAndLong:" + diffLenth;
                RunTimeMonitor.getInstance().report("location-> className:BaseInvokeInstruction;MethodName:parse;LineNo:128", desc, null);
            }
            // Equal counts need no filtering. Fewer operands than types is reported, and the lists
            // are left as parsed.
            return;
        }

        int len = 0;
        for (int i = 0; i < this.paramTypes.size(); i++) {
            if ("double".equals(this.paramTypes.get(i)) || "long".equals(this.paramTypes.get(i))) {
                len++;
            }
        }
        // A surplus that the long and double types do not account for is reported, and no operand
        // is removed.
        if (diffLenth != len) {
            MossLog.log("MossLog", "error\uff0cfilterDoubleAndLong->diffLenth!=len,error:%s", diffLenth);
            String desc = "instructionInfo:" + toString();
            RunTimeMonitor.getInstance().report("location-> className:BaseInvokeInstruction;MethodName:parse;LineNo:144", desc, null);

            return;
        }

        // double and long occupy two registers; mark the second one so it is dropped
        int[] validP = new int[this.paramTypes.size() + diffLenth];
        int count = 0;
        // Example: types (int, long, String) with operands v0 v1 v2 v3 give validP [0, 0, -1, 0].
        // Operand v2, the second register of the long, is dropped, and v0, v1 and v3 remain.
        for (int i = 0; i < this.paramTypes.size(); i++) {
            if ("double".equals(this.paramTypes.get(i)) || "long".equals(this.paramTypes.get(i))) {
                count += 2;
                validP[count - 1] = -1;
            } else {
                validP[count] = 0;
                count++;
            }
        }

        List<String> tmpParamsList = new ArrayList<>();
        for (int i = 0; i < this.parameters.size(); i++) {
            if (validP[i] == 0) {
                tmpParamsList.add(this.parameters.get(i));
            }
        }
        this.parameters = tmpParamsList;
    }

}
