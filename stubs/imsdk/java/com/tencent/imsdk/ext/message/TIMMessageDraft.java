// Stand-in for the Tencent IM SDK v4 (legacy TIM API): a conversation's unsent draft, kept on the device.
package com.tencent.imsdk.ext.message;

import com.tencent.imsdk.TIMElem;

import java.util.ArrayList;
import java.util.List;

public class TIMMessageDraft {
    private final List<TIMElem> elems = new ArrayList<>();

    public void addElem(TIMElem elem) { if (elem != null) elems.add(elem); }

    public List<TIMElem> getElems() { return elems; }
}
