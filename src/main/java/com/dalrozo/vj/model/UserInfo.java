/*
 * Serializable holder for a title, a validity flag and a URL. The URL can be set but is never read
 * within this class.
 */
package com.dalrozo.vj.model;

import java.io.Serializable;

public class UserInfo implements Serializable {
    private String title;
    private boolean valid;
    private String url;

    public void setTitle(String title) {
        this.title = title;
    }

    public void setValid(boolean valid) {
        this.valid = valid;
    }

    public boolean isValid() {
        return valid;
    }

    public String getTitle() {
        return title;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
