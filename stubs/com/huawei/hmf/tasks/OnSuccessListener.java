// Stand-in for Huawei's OnSuccessListener (hmf tasks): receives a task's result.
package com.huawei.hmf.tasks;

public interface OnSuccessListener<TResult> {
    void onSuccess(TResult result);
}
