/*
 * Finds pairs of extracted code blocks whose similarity score is 80 or more and returns them as a
 * JSON array with one object per pair. Each object gives both blocks' file paths, start and end
 * lines, and the score. Each pair is compared once. Afterwards the shared list in preprocess is
 * emptied.
 */
package method;

import compare.compareEachMethod;

import java.util.ArrayList;

import net.sf.json.JSONArray;
import net.sf.json.JSONObject;

public class codeDetection {
    // 最近一次比对的相似度
    public static float similarity;

    // 检测代码function及其创建函数(construct)
    public static JSONArray detectionCode(ArrayList<information> methodsInformation) {
        JSONArray ja = new JSONArray();
        int i = 0;
        information[] methods = new information[methodsInformation.size()];
        for (information method : methodsInformation) {
            methods[i++] = method;
        }
        String method1;
        String method2;
        // 根据function展开算法比对，两两比较
        for (int x = 0; x < (methods.length - 1); x++) {
            method1 = methods[x].method;
             for (int y = x + 1; y < methods.length; y++) {
                method2 = methods[y].method;
              
                    similarity = compareEachMethod.getSimilarityRatio(method1, method2);
                    if (similarity >= 80) {
                        JSONObject jObject = new JSONObject();
                        jObject.accumulate("filePath_1", methods[x].filePath);
                        jObject.accumulate("startLine_1", methods[x].startNum);
                        jObject.accumulate("endLine_1", methods[x].endNum);
    
                        jObject.accumulate("filePath_2", methods[y].filePath);
                        jObject.accumulate("startLine_2", methods[y].startNum);
                        jObject.accumulate("endLine_2", methods[y].endNum);

                        jObject.accumulate("similarity", similarity);
                        ja.put(jObject);
                    }
            }
        }

        // getCodes appends to this list on every call, so clearing it keeps a later run from
        // comparing old blocks again.
        preprocess.methodsInformation.clear();
        return ja;
    }
}
