/*
 * Field-less custom message whose only content is the type tag "user_task_jump_html".
 */
package com.netease.nim.uikit.rabbit.custommsg.msg;

public class TaskJumpMsg extends BaseCustomMsg{
    public TaskJumpMsg() {
        super("user_task_jump_html");
    }
}
