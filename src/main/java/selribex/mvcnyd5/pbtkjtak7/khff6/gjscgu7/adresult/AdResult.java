/*
 * Holds a parsed ad response: a message, a status, an originalityStyle value and a model whose
 * adsList gives each ad's content string, width, height and type. Every class here is
 * Serializable. AdaList and QfqActionInfo are inner rather than static classes, so each instance
 * keeps a reference to an enclosing AdResult and needs one to be created.
 */
package selribex.mvcnyd5.pbtkjtak7.khff6.gjscgu7.adresult;

import java.io.Serializable;
import java.util.List;

public class AdResult implements Serializable {

    private String message;
    /**
     * Public as well as reachable through the getter and setter, so it can be read or replaced
     * either way.
     */
    public AdaList model;
    private int originalityStyle;
    private int status;

    public String getMessage() {
        return message;
    }

    public AdaList getModel() {
        return model;
    }

    public int getOriginalityStyle() {
        return originalityStyle;
    }

    public int getStatus() {
        return status;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setModel(AdaList model) {
        this.model = model;
    }

    public void setOriginalityStyle(int originalityStyle) {
        this.originalityStyle = originalityStyle;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * Serializing an AdaList also serializes its enclosing AdResult through the hidden outer
     * reference.
     */
    public class AdaList implements Serializable {

        private List<QfqActionInfo> adsList;

        public List<QfqActionInfo> getAdsList() {
            return adsList;
        }

        public void setAdsList(List<QfqActionInfo> adsList) {
            this.adsList = adsList;
        }
    }

    /**
     * Like AdaList, this is an inner class, so creating it needs an existing AdResult instance.
     */
    public class QfqActionInfo implements Serializable {

        private String content;
        private int height;
        private int type;
        private int width;

        public String getContent() {
            return content;
        }

        public int getHeight() {
            return height;
        }

        public int getType() {
            return type;
        }

        public int getWidth() {
            return width;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setHeight(int height) {
            this.height = height;
        }

        public void setType(int type) {
            this.type = type;
        }

        public void setWidth(int width) {
            this.width = width;
        }
    }

}
