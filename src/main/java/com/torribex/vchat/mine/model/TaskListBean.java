/*
 * Holds a list of TaskList records, each with ids, progress counts, an end flag, a description and
 * reward values. Neither class is Parcelable. The outer getter returns the stored list as it is,
 * so a bean whose list was never set yields null rather than an empty list.
 */
package com.torribex.vchat.mine.model;

import java.util.List;

public class TaskListBean {
    private List<TaskList> taskList;

    public List<TaskList> getTaskList() {
        return taskList;
    }

    public void setTaskList(List<TaskList> taskList) {
        this.taskList = taskList;
    }

    /**
     * A non-static inner class, so each TaskList instance is tied to an enclosing TaskListBean and
     * must be created through one, as in outer.new TaskList().
     */
    public class TaskList{
        private int taskId;
        private int taskType;
        private int endNum;
        private int totalNum;
        private int isEnd;
        private String taskDescription;
        private int rewardCount;
        private int rewardType;

        public int getEndNum() {
            return endNum;
        }

        public int getIsEnd() {
            return isEnd;
        }

        public int getRewardCount() {
            return rewardCount;
        }

        public int getRewardType() {
            return rewardType;
        }

        public String getTaskDescription() {
            // Null reads as an empty string. setTaskDescription also stores null as an empty
            // string, so only the initial default can be null.
            return null == taskDescription ? "" : taskDescription;
        }

        public int getTaskId() {
            return taskId;
        }

        public int getTaskType() {
            return taskType;
        }

        public int getTotalNum() {
            return totalNum;
        }

        public void setEndNum(int endNum) {
            this.endNum = endNum;
        }

        public void setIsEnd(int isEnd) {
            this.isEnd = isEnd;
        }

        public void setRewardCount(int rewardCount) {
            this.rewardCount = rewardCount;
        }

        public void setRewardType(int rewardType) {
            this.rewardType = rewardType;
        }

        public void setTaskDescription(String taskDescription) {
            this.taskDescription = null == taskDescription ? "" : taskDescription;
        }

        public void setTaskId(int taskId) {
            this.taskId = taskId;
        }

        public void setTaskType(int taskType) {
            this.taskType = taskType;
        }

        public void setTotalNum(int totalNum) {
            this.totalNum = totalNum;
        }
    }


}
