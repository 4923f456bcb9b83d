package com.quavetor.meldimaavideostatus.Model;

/** One entry of the server's list: img and videoUrl are paths under the imageurl string. */
public class VideoModelClass {
    String title;
    String img;
    String videoUrl;

    public VideoModelClass(String title, String img, String videoUrl) {
        this.title = title;
        this.img = img;
        this.videoUrl = videoUrl;
    }

    public String getTitle() {
        return title;
    }

    public String getImg() {
        return img;
    }

    public String getVideoUrl() {
        return videoUrl;
    }
}
