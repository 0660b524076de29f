/*
 * A title and content pair; content holds article text or an asset address.
 */
package quavizo.com.woifoir.entity;

public class DataModel {
    public String title;
    public String content;

    public DataModel(String title, String content) {
        this.title = title;
        this.content = content;
    }
}
