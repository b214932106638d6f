package method;

import java.io.IOException;
import java.util.ArrayList;

// 预处理方法
public class preprocess {
    // 函数序号
    public static int methodNum = 0;
    /**
     * This list is shared across calls. getCodes returns it and it grows until detectionCode
     * clears it.
     */
    public static ArrayList<information> methodsInformation = new ArrayList<information>();

    // 代码前期处理
    public static ArrayList<information> getCodes(ArrayList<String[]> codes, ArrayList<String> filePaths)
            throws IOException {
        String[] strOfFilePaths = new String[filePaths.size()];
        int i = 0;
        for (String filePath : filePaths) {
            strOfFilePaths[i++] = filePath;
        }
        i = 0;
        // Fewer paths than code entries throws here, outside the try in cleanTheCode, so the
        // exception reaches the caller.
        for (String[] code : codes) {
            cleanTheCode(code, strOfFilePaths[i++]);
        }
        return methodsInformation;
    }

    // 整理代码流
    public static void cleanTheCode(String[] codes, String filePath) throws IOException {

        try {

            String line;
            // 行数
            int lineNum;
            // 注释记录
            boolean isComment;
            // 是否是method
            boolean isMethod;

            // 重复method匹配
            int doubleMethodWord;

            // method集合
            String method;
            doubleMethodWord = 0;
            isComment = false;
            isMethod = false;
            method = "";
            lineNum = 0;
            int startLine = 0;
            for (String code:codes) {
                line=code;
                if (null != code) {
                    // Null entries are skipped without counting, so line numbers count non-null
                    // lines only.
                    lineNum++;

                    // 去掉行首尾的空白
                    line = line.trim();

                    // 用于进行注释判断的空格行
                    String noneSpaceLine = removeAllSpace(line);
                    // 去除注释块
                    if (noneSpaceLine.startsWith("/*")) {
                        isComment = true;
                    }

                    // The closing line is dropped whole, and lines in between are ignored because
                    // neither branch runs.
                    if (isComment && noneSpaceLine.endsWith("*/")) {
                        isComment = false;
                        continue;
                    } else if (!isComment) {
                        String noneCommentLine = removeBackComment(noneSpaceLine);

                        // method行
                        if (!isMethod && noneCommentLine.contains(methodCheckWord.k)
                                && noneCommentLine.contains(methodCheckWord.bracket)) {
                            // A header needs { and ( plus public, private or protected, and must
                            // not contain the word class, so a line such as if(x){ never starts a
                            // method. The word is looked for in the line with its spaces, so a name
                            // such as className does not count. Inside a method no header is
                            // looked for, so a line such as if(privateKey){ keeps the start line.
                            boolean hasClassWord = removeBackComment(line).matches(".*\\b" + methodCheckWord.c + "\\b.*");
                            for (String mWord : methodCheckWord.mWords) {
                                if (hasClassWord) {
                                    break;
                                }
                                if (noneCommentLine.contains(mWord)) {
                                    // The header line itself is appended below, because isMethod
                                    // is already set.
                                    isMethod = true;
                                    startLine = lineNum;
                                    break;
                                }

                            }
                        }

                        // 获取method代码段
                        if (isMethod) {

                            // 去掉method行空格和注释
                            method += noneCommentLine;
                        }
                        // Each brace is counted. For example, publicvoidf(){} adds one and then
                        // removes one, so the method ends on its own line with start equal to end.
                        if (isMethod && noneCommentLine.contains("{")) {
                            doubleMethodWord += noneCommentLine.length() - noneCommentLine.replace("{", "").length();
                        }
                        if (isMethod && doubleMethodWord > 0 && noneCommentLine.contains("}")) {
                            doubleMethodWord = Math.max(0, doubleMethodWord - (noneCommentLine.length() - noneCommentLine.replace("}", "").length()));
                        }
                        // method截取
                        if (isMethod && doubleMethodWord <= 0 && noneCommentLine.contains("}")) {
                            // The method ends on the first line with } that leaves the count at
                            // zero or below.
                            information methodInformation = new information();
                            methodInformation.setFilePath(filePath);
                            methodInformation.setMethodNum(methodNum);
                            methodInformation.setStartNum(startLine);
                            methodInformation.setEndNum(lineNum);
                            methodInformation.setMethod(method);
                            methodsInformation.add(methodInformation);

                            method = "";

                            methodNum++;
                            isMethod = false;
                        }

                    }
                }
            }

        } catch (Exception e) {

            // An exception stops only this file. Methods already added stay in the list.
            e.printStackTrace();
        }
    }

    // 移除空格
    private static String removeAllSpace(String line) {
        StringBuilder b = new StringBuilder(line.length());
        for (char ch : line.toCharArray()) {
            // Only tab and space are removed, and other whitespace stays.
            if (ch != '\t' && ch != ' ') {
                b.append(ch);
            }
        }
        return b.toString();
    }

    // 移除注释部分
    public static String removeBackComment(String line) {
        StringBuilder b = new StringBuilder(line.length());
        int commentNum = 0;
        boolean isComment = false;
        // Everything from the first // onward is dropped, including a // inside a string literal.
        for (char ch : line.toCharArray()) {

            if (isComment) {
                break;
            } else if (ch == '/') {
                // 单个'/'(如除号)保留，遇到"//"时两个都撤回
                b.append(ch);
                commentNum++;
                if (commentNum == 2) {
                    b.setLength(b.length() - 2);
                    isComment = true;
                    commentNum = 0;
                }
            } else {
                b.append(ch);
                commentNum = 0;
            }

        }
        return b.toString();
    }
}
