/*
 * Runs the detector on two in-memory samples, each string array standing for one file's lines.
 * preprocess extracts blocks from them, codeDetection compares the blocks pairwise, and the JSON
 * result is printed.
 */
import java.util.ArrayList;

import method.codeDetection;
import method.preprocess;

import net.sf.json.JSONArray;

// --将代码流作为参数传入，返回JSONArray的相似代码相关信息
// --相似度阈值为80%；不考虑注释中的代码。
// --以function，construct函数为单位进行对比检查
// --JSONArray结构
//    filePath_1：文件1路径
//    startLine_1：代码块在文件1的开始行数
//    endLine_1：代码块在文件1的结束行数
//    filePath_2：文件2路径
//    startLine_2：代码块在文件2的开始行数
//    endLine_2：代码块在文件2的结束行数
//    similarity：两个代码块的相似度
// --借助JSONObject、JSONArray完成代码流分析
public class start {
    public static void main(String[] args) throws Exception {

         String[] code1={"    public LinkedList<Man> findWithType(String word, LinkedList<Man> allMan) {","LinkedList<Man> des = new LinkedList<>();","ListIterator<Man> lIte = allMan.listIterator();","    }"};
         String[] code2={"    public LinkedList<Man> findWithType(String word, LinkedList<Man> allMan) {","LinkedList<Man> abc = new LinkedList<>();","ListIterator<Man> cba = allMan.listIterator();","    }"};
        
         ArrayList<String[]> codes=new ArrayList<String[]>();
         codes.add(code1);
         codes.add(code2);
        
         // Paths are matched to code arrays by index, so the list needs one path per array, in the
         // same order.
         ArrayList<String> filePaths=new ArrayList<String>();
        
         String filePath1="C:\\Users\\devuser\\Desktop\\AICodeHunter\\testCode\\test1\\test1_2\\test1_2_1\\Main.java";
         String filePath2="C:\\Users\\devuser\\Desktop\\AICodeHunter\\testCode\\test1\\test1_2\\test1_2_1\\HelloWorld.java";
         filePaths.add(filePath1);
         filePaths.add(filePath2);
           JSONArray result=codeDetection.detectionCode(preprocess.getCodes(codes,filePaths));
           System.out.println(result);

          
    }
}
