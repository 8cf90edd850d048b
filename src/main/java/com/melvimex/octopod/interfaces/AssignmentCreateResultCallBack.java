/*
 * Declares three no-argument hooks for upload file, submission date and publish clicks.
 */
package com.melvimex.octopod.interfaces;

public interface AssignmentCreateResultCallBack {

    void onUploadFileClicked();
    void onSubmissionDateClicked();
    void onPublishClicked();
}
