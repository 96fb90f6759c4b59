// Stand-in for Huawei's OnFailureListener (hmf tasks): receives the exception a task failed with.
package com.huawei.hmf.tasks;

public interface OnFailureListener {
    void onFailure(Exception e);
}
