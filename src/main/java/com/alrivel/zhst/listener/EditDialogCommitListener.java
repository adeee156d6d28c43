/*
 * Single-method callback that receives a String input through onCommit.
 */
package com.alrivel.zhst.listener;

public interface EditDialogCommitListener {
    void onCommit(String input);
}
