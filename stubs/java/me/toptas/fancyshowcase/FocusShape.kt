// Stand-in for fancyshowcase (me.toptas.fancyshowcase), not served by any registry here.
package me.toptas.fancyshowcase

enum class FocusShape { CIRCLE, ROUNDED_RECTANGLE }
