/*
 * Each nested class is a separate signal type for the event bus. Subscribers are matched by the
 * class of the posted object, so the type alone is the whole message and no class here carries a
 * field. Posting means creating an instance of one nested class. Adding a signal means adding a
 * class here, and renaming or removing one breaks every subscriber method that takes it as its
 * parameter.
 */
package com.torribex.vchat.middleware.event;

/**
 * Marker events without data, posted on EventBus: the class alone says what happened
 * (a recharge went through, the room closed, the conversation list must reload ...).
 */
public class EmptyEvent {
    /**
     * The nested classes are static, so a poster can write new EmptyEvent.ActivityBackPressed()
     * without any EmptyEvent instance.
     */
    public static class ActivityBackPressed {
    }

    public static class AddBlackListEvent {
    }

    public static class AuthSuccessEvent {
    }

    public static class BigVHomeToAppraiseEvent {
    }

    public static class BuyNobleSuccessEvent {
    }

    public static class ChatShowChargeListEvent {
    }

    public static class CleanMessageListEvent {
    }

    public static class ClearDynamicMsg {
    }

    public static class CloseFatePairActivityEvent {
    }

    /**
     * This is a separate type from LiveClose and LiveRoomCloseEvent, and none of them extends
     * another, so a subscriber to one is not called when another is posted.
     */
    public static class DirectCloseRoomEvent {
    }

    public static class DisableInLiveRoomEvent {
    }

    public static class FocusSucess {
    }

    public static class FreshMain {
    }

    public static class FreshMine {
    }

    public static class FreshSetting {
    }

    public static class GiftDiscountUpdate {
    }

    public static class GreetingPopEvent {
    }

    public static class LiveActivityFinish {
    }

    public static class LiveClose {
    }

    public static class LiveRoomCloseEvent {
    }

    public static class LiveRoomLikeStarEvent {
    }

    public static class LiveRoomSaveMsgEvent {
    }

    public static class LoadMineDataSuccess {
    }

    public static class LogiStartActivityEvent {
    }

    public static class MultiLiveRoomOverEvent {
    }

    public static class MultiRookie {
    }

    public static class MysticalPairPaySuccessEvent {
    }

    public static class NewTopicDynamic {
    }

    public static class NotificationToneEvent {
    }

    public static class OpenGuardSuccEvent {
    }

    public static class OpenHeartBeat {
    }

    public static class PlayMonsterFight {
    }

    public static class PushDynamicSuccess {
    }

    public static class ReceiverNewMsgEvent {
    }

    public static class RechargeDialogDissmiss {
    }

    public static class RechargeSuccessEvent {
    }

    public static class RefreshBigVHome {
    }

    public static class RefreshHotTopic {
    }

    public static class RefreshLightUpDialogEvent {
    }

    public static class RefreshTimMessage {
    }

    public static class RoomSupportRedHotEvent {
    }

    public static class SendGiftEveryBody {
    }

    public static class ShareWXSuccessEvent {
    }

    public static class ShowBindDialogEvent {
    }

    public static class ShowNoDisturbingPop {
    }

    public static class SignChange {
    }

    public static class SwitchOtherVideo {
    }

    public static class SynthesiSuccess {
    }

    public static class UpdateVCoinEvent {
    }

    public static class UserInfoDataBeanUpdate {
    }

    public static class WearOrCancel {
    }

    /**
     * getRedPackage and getRedPackageRain are unrelated classes despite the shared prefix, so each
     * one needs its own subscriber.
     */
    public static class getRedPackage {
    }

    public static class getRedPackageRain {
    }
}
