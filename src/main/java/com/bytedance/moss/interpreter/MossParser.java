/*
 * Reads a patch archive from a file path, pulls out the moss.json entry (XOR-decoding it chunk by
 * chunk when decryption is on), and turns the JSON into patched-class records and interpreted
 * method bodies. parse drives the flow: parseClasses fills this parser's patchedClasses list,
 * while parseMethods builds each method's instruction list through parseInstructions and stores it
 * in the static MossCache map keyed by method id. Each instruction is parsed and linked to its
 * shared list and label map, and all are prepared in a second pass once the list is complete. Any
 * failure makes parse return false, but methods already put into MossCache stay there.
 */
package com.bytedance.moss.interpreter;

import android.util.Log;

import com.bytedance.moss.MossLog;
import com.bytedance.moss.interpreter.bean.PatchMethodInfo;
import com.bytedance.moss.interpreter.bean.SuperCallInfo;
import com.bytedance.moss.interpreter.decrypt.Decryptor;
import com.bytedance.moss.interpreter.instructions.Instruction;
import com.bytedance.moss.interpreter.instructions.InvokeVirtual;
import com.meituan.robust.PatchedClassInfo;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MossParser {

    private String patchPath;
    private List<PatchedClassInfo> patchedClasses = new ArrayList<>();
    /**
     * Static, so it applies to every parser; when true each parse call makes a fresh Decryptor,
     * whose key position starts again at zero.
     */
    private static boolean enableDecrypt = true;


    public MossParser(String patchPath) {
        this.patchPath = patchPath;
    }

    /**
     * Returns true only when the archive was read and both JSON sections parsed without throwing;
     * a missing file, malformed JSON or a failing instruction all reach the catch and give false.
     */
    public boolean parse() {

        ZipInputStream zin = null;
        try {
            Decryptor decryptor = null;
            if(enableDecrypt){
                MossLog.d("MossLog","enableDecrypt:"+enableDecrypt);
                decryptor = new Decryptor();
            }
            StringBuilder sb = new StringBuilder();
            zin = new ZipInputStream(new FileInputStream(new File(patchPath)));
            ZipEntry entry;
            while ((entry = zin.getNextEntry())!= null){
                // Entries other than moss.json are never read; getNextEntry moves past their data.
                byte[] buffer = new byte[4096];
                int r;
                if("moss.json".equals(entry.getName())){
                    ByteArrayOutputStream bos = new ByteArrayOutputStream();
                    while ((r = zin.read(buffer)) != -1){
                        if(enableDecrypt){
                            // Only the first r bytes are decoded; the Decryptor's running position
                            // carries over between reads, so the key continues where the previous
                            // chunk stopped.
                            decryptor.decrypt(buffer,r);
                        }
                        bos.write(buffer, 0, r);
                    }
                    // The decoded bytes become text with the platform default charset.
                    sb.append(bos.toString());
                }
            }
            // Closed here on success and again in finally, which also covers every exception path.
            zin.close();
            // The JSON must hold both a pcs and a pms array; getJSONArray throws when either is
            // missing, so parse returns false.
            JSONObject jsonObject = new JSONObject(sb.toString());
            parseClasses(jsonObject);
            parseMethods(jsonObject);
        }catch (Exception e){
            MossLog.e("MossLog","MossParser->parsePatch:%s", Log.getStackTraceString(e));
            return false;
        }finally {
            if(zin!=null){
                try {
                    zin.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return true;
    }

    public List<PatchedClassInfo> getPatchedClasses() {
        return this.patchedClasses;
    }

    //解析pcs
    private void parseClasses(JSONObject jsonObject) throws JSONException {
        //patch class
        JSONArray pcs= jsonObject.getJSONArray("pcs");
        // Each element needs pdc and pc strings, which are trimmed; calling parse again keeps
        // appending to the same list.
        for(int i=0; i<pcs.length(); i++){
            JSONObject pc = (JSONObject) pcs.get(i);
            String pdc = pc.getString("pdc").trim();
            String cls = pc.getString("pc").trim();
            patchedClasses.add(new PatchedClassInfo(pdc, cls));
        }
    }

    //解析pms
    private void parseMethods(JSONObject jsonObject) throws Exception {
        //patch method
        JSONArray pms = jsonObject.getJSONArray("pms");
        for(int i=0; i<pms.length(); i++){
            // A new label map for each method, so a label name in one method never resolves to an
            // index in another.
            HashMap<String, Integer> labels = new HashMap<>();

            JSONObject pm = (JSONObject) pms.get(i);
            PatchMethodInfo method = new PatchMethodInfo();
            method.methodId = pm.getString("mId").trim();
            method.methodName = pm.getString("mName").trim();
            JSONArray instrs = pm.getJSONArray("ins");
            // mId, mName, ins and mType are all required; a missing one throws and aborts the
            // whole parse.
            method.methodType = pm.getInt("mType");
            method.instructions = parseInstructions(instrs, method, labels);

            // A later method with the same mId replaces the earlier one in the cache.
            MossCache.getPatchMethods().put(method.methodId,method);
        }
    }

    private List<Instruction> parseInstructions(JSONArray instrs, PatchMethodInfo methodInfo, Map<String, Integer> labels) throws Exception {
        // The list is handed to every instruction while it is still being filled, so an
        // instruction can only rely on the full list after this loop, which is why prepare runs in
        // a separate pass.
        List<Instruction> instructions = new LinkedList<>();
        //解析json构建指令
        for(int i=0; i< instrs.length(); i++){
            JSONObject pi = (JSONObject) instrs.get(i);
            Instruction instruction = InstructionFactory.create(pi.getString("name").trim());
            try{
                instruction.parse(pi);
            }catch (Exception e){
                // Logs the failing instruction name and its index in the ins array, then rethrows
                // so parse fails as a whole.
                MossLog.e("MossLog","parseInstructions->Failed:%s->index:%d:Exception:%s",instruction.getName(),i,Log.getStackTraceString(e));
                throw e;
            }
            //add instructions
            instructions.add(instruction);
            instruction.setInstructions(instructions);
            instruction.setMethodSignature(methodInfo.methodName+":"+methodInfo.methodId);
            instruction.setIndex(i);
            // Every instruction's name is mapped to its index, which lets label names such as
            // :try_start_ entries be looked up by position; a name that repeats keeps its last
            // index.
            labels.put(instruction.getName(),i);
            instruction.setLabels(labels);
            // Must come after setIndex, because markSuperCall records getIndex.
            markSuperCall(instruction,methodInfo.superCallInfo);
        }
        //prepare instruction
        for (int i = 0; i < instructions.size(); i++) {
            Instruction instruction = instructions.get(i);
            instruction.prepare();
        }

        return instructions;
    }

    /**
     * Marks the method as calling a super implementation when an InvokeVirtual targets a method
     * whose name starts with proxySuper, and appends that instruction's index.
     */
    private void markSuperCall(Instruction instruction,SuperCallInfo superCallInfo) {
        if(instruction instanceof InvokeVirtual){
            InvokeVirtual invokeVirtual = (InvokeVirtual) instruction;
            if(invokeVirtual.getMethodName().startsWith("proxySuper")){
                superCallInfo.setSuperCalled(true);
                superCallInfo.getSuperCallIndices().add(instruction.getIndex());
            }
        }
    }
}
