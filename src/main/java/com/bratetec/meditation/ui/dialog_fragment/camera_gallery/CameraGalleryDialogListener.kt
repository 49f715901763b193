/*
 * Adds nothing to the base listener the camera-gallery presenter receives.
 */
package com.bratetec.meditation.ui.dialog_fragment.camera_gallery

import com.bratetec.meditation.ui.dialog_fragment.BaseDialogFragmentListener

interface CameraGalleryDialogListener : BaseDialogFragmentListener
