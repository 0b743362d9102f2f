// Stand-in for appcompat's MenuPresenter.Callback and MenuBuilder.
package menu

class MenuModel

interface MenuCallback {
    fun onOpenSubMenu(subMenu: MenuModel?): Boolean
    fun onCloseMenu(menu: MenuModel?, allMenusAreClosing: Boolean)
}
