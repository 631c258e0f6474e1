package com.garralix.xyts.mvp.model.entity;

/**
 * A lesson of a learning plan: title, course, lesson time and icon.
 */
public class LearnPlanBean {
    private String title;
    private String courseName;
    private String lessonTime;
    private String icon;

    public String getTitle() {
        return title;
    }

    public String getCourseName() {
        return courseName;
    }

    public String getLessonTime() {
        return lessonTime;
    }

    public String getIcon() {
        return icon;
    }
}
