// FaceUnity UI kit module (com.faceunity.ui): the base of a prop (sticker) data source; the app's
// PropManager declares all it uses itself.
package com.faceunity.ui.infe;

public abstract class AbstractPropDataFactory {
}
