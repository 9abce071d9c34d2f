// Stand-in for Bukkit's player inventory: prints what it gets.
package org.bukkit.inventory;

public class Inventory {

    public void addItem(ItemStack item) {
        // Only printed, never stored, unlike Bukkit.
        System.out.println("inventory + " + item);
    }
}
