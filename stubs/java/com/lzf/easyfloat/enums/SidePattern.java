/** Stand-in for EasyFloat's SidePattern (not served by any registry here): the side-snapping mode; the stand-in does no dragging, so it is ignored. */
package com.lzf.easyfloat.enums;

public enum SidePattern {
    RESULT_HORIZONTAL
}
