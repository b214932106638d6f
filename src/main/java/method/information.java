/*
 * Holds one extracted code block: its text with spaces, tabs and trailing comments removed, its
 * file path, a running sequence number, and its first and last lines, counted from 1 over the
 * file's non-null lines.
 */
package method;

// 代码段信息
public class information {
    // 函数体
    public String method;
    // 文件地址
    public String filePath;
    // 函数序号
    public int methodNum;
    // function开始行
    public int startNum;
    // function结束行
    public int endNum;

    public void setMethod(String method) {
        this.method = method;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public void setMethodNum(int methodNum) {
        this.methodNum = methodNum;
    }

    public void setStartNum(int startNum) {
        this.startNum = startNum;
    }

    public void setEndNum(int endNum) {
        this.endNum = endNum;
    }
}
