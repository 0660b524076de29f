/*
 * Holds four strings for one video entry (title, duration, image and url), all set by the
 * constructor and read back through the getters.
 */
package quavizo.com.woifoir.entity;

public class VideoModel1 {

    public VideoModel1(String title, String duration, String img, String url) {
        this.title = title;
        this.duration = duration;
        this.img = img;
        this.url = url;
    }

    private String title;

    private String duration;

    private String img;

    private String url;

    public String getDuration() {
        return duration;
    }

    public String getImg() {
        return img;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }

    /**
     * Each setter returns this, so updates can be chained, e.g. model.setTitle(t).setUrl(u); no
     * setter checks for null.
     */
    public VideoModel1 setDuration(String duration) {
        this.duration = duration;
        return this;
    }

    public VideoModel1 setImg(String img) {
        this.img = img;
        return this;
    }

    public VideoModel1 setTitle(String title) {
        this.title = title;
        return this;
    }

    public VideoModel1 setUrl(String url) {
        this.url = url;
        return this;
    }
}
