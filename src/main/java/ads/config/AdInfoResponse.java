/*
 * Holds a reply made of a message, a status code, a QTime count and a list of ad entries. Each
 * QfqAdInfo entry is a flat record of type, title, banner, content, url, width and height. Both
 * classes only store and return what is set on them and check nothing, so numbers stay 0 and
 * strings stay null until a setter runs.
 */
package ads.config;

import java.io.Serializable;
import java.util.List;

public class AdInfoResponse {

    private String message;
    /**
     * Stays null until setModel runs, and getModel returns the same list reference, so changes
     * made through it show up here.
     */
    private List<QfqAdInfo> model;

    private int QTime;

    private int status;

    public String getMessage() {
        return message;
    }

    public List<QfqAdInfo> getModel() {
        return model;
    }

    public int getQTime() {
        return QTime;
    }

    public int getStatus() {
        return status;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setModel(List<QfqAdInfo> model) {
        this.model = model;
    }

    /**
     * The parameter is named i, so it shadows nothing and QTime is assigned without a this prefix.
     */
    public void setQTime(int i) {
        QTime = i;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * This is a non-static inner class, so outside an AdInfoResponse instance it has to be created
     * with outer.new QfqAdInfo().
     */
    public class QfqAdInfo implements Serializable{

        private int type;
        private String title;
        private int height;
        private String banner;
        private int width;
        private String content;
        private String url;

        public String getBanner() {
            return banner;
        }

        public String getContent() {
            return content;
        }

        public int getHeight() {
            return height;
        }

        public String getTitle() {
            return title;
        }

        public int getType() {
            return type;
        }

        public String getUrl() {
            return url;
        }

        public int getWidth() {
            return width;
        }

        public void setBanner(String banner) {
            this.banner = banner;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setHeight(int height) {
            this.height = height;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setType(int type) {
            this.type = type;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public void setWidth(int width) {
            this.width = width;
        }
    }
}
