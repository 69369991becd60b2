// Stand-in for the Agora RTC SDK 3.x: an engine without media or network (see RtcEngine).
package io.agora.rtc;

public abstract class IRtcEngineEventHandlerEx extends IRtcEngineEventHandler {
}
