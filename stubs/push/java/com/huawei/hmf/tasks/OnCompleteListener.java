// Stand-in for the Huawei HMS push SDK: hands back a token for this device, delivers nothing.
package com.huawei.hmf.tasks;

public interface OnCompleteListener<T> {
    void onComplete(Task<T> task);
}
