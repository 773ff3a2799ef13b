package gui;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.Enumeration;

import javax.swing.DefaultComboBoxModel;
import javax.swing.GroupLayout;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSeparator;
import javax.swing.JSlider;
import javax.swing.JTable;
import javax.swing.JToggleButton;
import javax.swing.LayoutStyle;
import javax.swing.SwingConstants;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumn;

public class MainFrame extends JFrame {

    /**
     * Creates new form MainFrame
     */
    public MainFrame(int numFloors, int MAX_ANGRY_CLIENTS, int maxTicks) {
        initComponents();
        
        this.numFloors = numFloors;
        this.MAX_ANGRY_CLIENTS = MAX_ANGRY_CLIENTS;
        MAX_TICKS = maxTicks;
        
        for(int i=0; i<numFloors; i++)
            floorList.add(new FloorPanel(i));
        
        //<editor-fold defaultstate="collapsed" desc="Table Configuration">
        displayTable.setModel(new DefaultTableModel(numFloors, 2) {
            @Override
            public boolean isCellEditable(int row, int column) {
                return false;
            }
        });
        displayTable.setRowHeight(200);
        displayTable.setShowGrid(false);
        Enumeration<TableColumn> tmEnum = displayTable.getColumnModel().getColumns();
        while (tmEnum.hasMoreElements()) {
            //<editor-fold defaultstate="collapsed" desc="Table Cell Renderer Definition">
            tmEnum.nextElement().setCellRenderer(new TableCellRenderer() {
                @Override
                public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int col) {
                    return col == 1 ? floorList.get(numFloors-1-row) : numFloors-1-row == elevator.getFloor() ? elevator : blankPanel;
                }
            });
//</editor-fold>
        }
//</editor-fold>
        
    }
    
    public void updateTable() {
        displayTable.updateUI();
    }
    
    public void tick(int tickNum) {
        tickLbl.setText("Tick "+tickNum+"/"+MAX_TICKS);
        displayTable.updateUI();
    }
    
    public void disableControls(boolean b) {
        playPauseSimBtn.setEnabled(!b);
        advanceSimBtn.setEnabled(!b);
    }
    
    public void clientComplaint() {
        angryClientsLbl.setText("Client Complaints: "+ (++clientComplaints));
        if(clientComplaints > MAX_ANGRY_CLIENTS)
            angryClientsLbl.setForeground(Color.RED);
    }
    
    public ArrayList<FloorPanel> floorList = new ArrayList<>();
    public ElevatorPanel elevator = new ElevatorPanel();
    private JPanel blankPanel = new JPanel();
    private int numFloors;
    private int clientComplaints = 0;
    private final int MAX_ANGRY_CLIENTS;
    private final int MAX_TICKS;

    /**
     * This method is called from within the constructor to initialize the form.
     */
    @SuppressWarnings("unchecked")
    private void initComponents() {

        displayTablePanel = new JPanel();
        displayTableScrollPane = new JScrollPane();
        displayTable = new JTable();
        tickLbl = new JLabel();
        delayLabelLbl = new JLabel();
        timeDelaySlider = new JSlider();
        delayLbl = new JLabel();
        jSeparator1 = new JSeparator();
        jSeparator2 = new JSeparator();
        advanceSimLbl = new JLabel();
        advanceSimRateCmb = new JComboBox<>();
        advanceSimBtn = new JButton();
        angryClientsLbl = new JLabel();
        playPauseSimBtn = new JToggleButton();

        setDefaultCloseOperation(javax.swing.WindowConstants.EXIT_ON_CLOSE);

        displayTablePanel.setLayout(new java.awt.BorderLayout());

        displayTable.setModel(new DefaultTableModel(
                new Object[][]{
                    {},
                    {},
                    {},
                    {}
                },
                new String[]{

                }
        ));
        displayTableScrollPane.setViewportView(displayTable);

        displayTablePanel.add(displayTableScrollPane, BorderLayout.CENTER);

        tickLbl.setText("Tick 0");

        delayLabelLbl.setText("Delay (ms) :");

        timeDelaySlider.setMaximum(1000);
        timeDelaySlider.setPaintLabels(true);
        timeDelaySlider.setPaintTicks(true);
        timeDelaySlider.setValue(1000);
        timeDelaySlider.addChangeListener(new ChangeListener() {
            public void stateChanged(ChangeEvent evt) {
                timeDelaySliderStateChanged(evt);
            }
        });

        delayLbl.setHorizontalAlignment(SwingConstants.TRAILING);
        delayLbl.setText("1000");

        jSeparator1.setOrientation(SwingConstants.VERTICAL);

        jSeparator2.setOrientation(SwingConstants.VERTICAL);

        advanceSimLbl.setText("Advance Simulation By");

        advanceSimRateCmb.setModel(new DefaultComboBoxModel<>(new String[] { "1 tick", "10 ticks", "100 ticks" }));

        advanceSimBtn.setText("Go");
        advanceSimBtn.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                advanceSimBtnActionPerformed(evt);
            }
        });

        angryClientsLbl.setHorizontalAlignment(SwingConstants.TRAILING);
        angryClientsLbl.setText("Client Complaints: 0");

        playPauseSimBtn.setText("Play Simulation");
        playPauseSimBtn.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                playPauseSimBtnActionPerformed(evt);
            }
        });

        GroupLayout layout = new GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setHorizontalGroup(
                layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addComponent(displayTablePanel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(layout.createSequentialGroup()
                .addComponent(playPauseSimBtn, GroupLayout.PREFERRED_SIZE, 298, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                .addComponent(jSeparator2, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                .addComponent(advanceSimLbl)
                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                .addComponent(advanceSimRateCmb, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(advanceSimBtn)
                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                .addComponent(jSeparator1, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                .addComponent(delayLabelLbl)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(timeDelaySlider, GroupLayout.DEFAULT_SIZE, 282, Short.MAX_VALUE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(delayLbl, GroupLayout.PREFERRED_SIZE, 48, GroupLayout.PREFERRED_SIZE))
                .addGroup(layout.createSequentialGroup()
                .addComponent(tickLbl)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addComponent(angryClientsLbl)))
                .addContainerGap())
        );
        layout.setVerticalGroup(
                layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(GroupLayout.Alignment.TRAILING, layout.createSequentialGroup()
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.TRAILING)
                .addGroup(layout.createSequentialGroup()
                .addGap(7, 7, 7)
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING, false)
                .addComponent(angryClientsLbl, GroupLayout.DEFAULT_SIZE, 19, Short.MAX_VALUE)
                .addComponent(tickLbl, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(displayTablePanel, GroupLayout.DEFAULT_SIZE, 502, Short.MAX_VALUE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING, false)
                .addComponent(timeDelaySlider, GroupLayout.Alignment.TRAILING, GroupLayout.DEFAULT_SIZE, 50, Short.MAX_VALUE)
                .addComponent(delayLabelLbl, GroupLayout.Alignment.TRAILING, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addComponent(delayLbl, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addComponent(jSeparator2, GroupLayout.Alignment.TRAILING)
                .addComponent(jSeparator1, GroupLayout.Alignment.TRAILING)
                .addComponent(playPauseSimBtn, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)))
                .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.TRAILING)
                .addComponent(advanceSimBtn, GroupLayout.PREFERRED_SIZE, 50, GroupLayout.PREFERRED_SIZE)
                .addComponent(advanceSimRateCmb, GroupLayout.PREFERRED_SIZE, 50, GroupLayout.PREFERRED_SIZE)
                .addComponent(advanceSimLbl, GroupLayout.PREFERRED_SIZE, 50, GroupLayout.PREFERRED_SIZE))))
                .addGap(12, 12, 12))
        );

        pack();
        setLocationRelativeTo(null);
    }

    private javax.swing.JButton advanceSimBtn;
    private javax.swing.JLabel advanceSimLbl;
    private javax.swing.JComboBox<String> advanceSimRateCmb;
    private javax.swing.JLabel angryClientsLbl;
    private javax.swing.JLabel delayLabelLbl;
    private javax.swing.JLabel delayLbl;
    private javax.swing.JTable displayTable;
    private javax.swing.JPanel displayTablePanel;
    private javax.swing.JScrollPane displayTableScrollPane;
    private javax.swing.JSeparator jSeparator1;
    private javax.swing.JSeparator jSeparator2;
    private javax.swing.JToggleButton playPauseSimBtn;
    private javax.swing.JLabel tickLbl;
    private javax.swing.JSlider timeDelaySlider;

    private void timeDelaySliderStateChanged(javax.swing.event.ChangeEvent evt) {//GEN-FIRST:event_timeDelaySliderStateChanged
        firePropertyChange("simSpeedChange", -1, timeDelaySlider.getValue());
        delayLbl.setText(String.valueOf(timeDelaySlider.getValue()));
    }//GEN-LAST:event_timeDelaySliderStateChanged

    private void advanceSimBtnActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_advanceSimBtnActionPerformed
        firePropertyChange("simAdvanceOnce", 0, advanceSimRateCmb.getSelectedIndex() == 2 ? 100 : advanceSimRateCmb.getSelectedIndex() == 1 ? 10 : 1);
    }//GEN-LAST:event_advanceSimBtnActionPerformed

    private void playPauseSimBtnActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_playPauseSimBtnActionPerformed
        firePropertyChange("simStateChange", playPauseSimBtn.isSelected(), !playPauseSimBtn.isSelected());
        advanceSimBtn.setEnabled(!playPauseSimBtn.isSelected());
    }//GEN-LAST:event_playPauseSimBtnActionPerformed
}
